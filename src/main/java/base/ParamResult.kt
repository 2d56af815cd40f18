package base

/**
 * A use case that turns parameters into a result (typically a Flow) without suspending; call it as
 * `useCase(params)`. P and R are restricted to non-null types.
 */
abstract class ParamResult<P : Any, R : Any> {

    abstract fun execute(parameters: P): R

    operator fun invoke(parameters: P): R = execute(parameters)
}
