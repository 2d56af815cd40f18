package base

/**
 * A synchronous use case: execute builds the result (usually a Flow) from the parameters; P and R
 * are restricted to non-null types.
 */
abstract class ParamResult<P : Any, R : Any> {

    abstract fun execute(parameters: P): R

    operator fun invoke(parameters: P): R = execute(parameters)
}
