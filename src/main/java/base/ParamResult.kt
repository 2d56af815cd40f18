package base

/**
 * Declares no members; P and R are restricted to non-null types.
 */
abstract class ParamResult<P : Any, R : Any>
