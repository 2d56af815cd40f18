/*
 * Wraps class lookup, method lookup and method calls so each returns null instead of throwing.
 * Each one first checks FensaTix shielding, and throwables it does not expect are passed to
 * FensaTix.recordCrash.
 */
package reflection

import fensatix.FensaTix
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionUtils {
	fun findClass(className: String): Class<*>? {
		// While FensaTix reports this object as shielded, every helper here returns null
		// without touching reflection.
		if (FensaTix.isShielded(ReflectionUtils::class.java)) {
			return null
		}
		try {
			// A missing class returns null without being recorded. Only other throwables reach the
			// outer catch.
			return try {
				Class.forName(className)
			} catch (e: ClassNotFoundException) {
				null
			}
		} catch (e: Throwable) {
			FensaTix.recordCrash(ReflectionUtils::class.java, e)
			return null
		}
	}

	/**
	 * Finds methods declared on clazz itself, whatever their visibility, but not inherited ones.
	 * The parameter types must match exactly.
	 */
	fun getDeclaredMethodOrNull(
		clazz: Class<*>,
		methodName: String,
		vararg parameterTypes: Class<*>?
	): Method? {
		if (FensaTix.isShielded(ReflectionUtils::class.java)) {
			return null
		}
		try {
			return try {
				clazz.getDeclaredMethod(methodName, *parameterTypes)
			} catch (e: NoSuchMethodException) {
				null
			}
		} catch (e: Throwable) {
			FensaTix.recordCrash(ReflectionUtils::class.java, e)
			return null
		}
	}

	/**
	 * Finds only public methods, including ones inherited from supertypes.
	 */
	fun getPublicMethodOrNull(
		clazz: Class<*>,
		methodName: String,
		vararg parameterTypes: Class<*>?
	): Method? {
		if (FensaTix.isShielded(ReflectionUtils::class.java)) {
			return null
		}
		try {
			return try {
				clazz.getMethod(methodName, *parameterTypes)
			} catch (e: NoSuchMethodException) {
				null
			}
		} catch (e: Throwable) {
			FensaTix.recordCrash(ReflectionUtils::class.java, e)
			return null
		}
	}

	fun invokeMethod(
		method: Method,
		clazz: Class<*>,
		obj: Any?,
		vararg args: Any?
	): Any? {
		if (FensaTix.isShielded(ReflectionUtils::class.java)) {
			return null
		}
		try {
			// A null obj leaves the receiver null, which Method.invoke accepts for static methods.
			// An obj of the wrong type makes clazz.cast throw, and that is recorded.
			var receiver: Any? = null
			if (obj != null) {
				receiver = clazz.cast(obj)
			}
			try {
				// Access failures and exceptions thrown by the invoked method both return null
				// without being recorded, so null cannot be told apart from a void or null result.
				return method.invoke(receiver, *args)
			} catch (e: IllegalAccessException) {
			} catch (e: InvocationTargetException) {
			}
			return null
		} catch (e: Throwable) {
			FensaTix.recordCrash(ReflectionUtils::class.java, e)
			return null
		}
	}

	const val DEFAULT: Int = 0
}
