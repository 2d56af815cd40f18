/*
 * Holds three private function values: two log a Throwable with a fixed message, and one wraps a
 * ComponentScope in a DependencyHolder2.
 */
package app.chest

import app.component.ComponentScope
import app.wiring.DependencyHolder2

import logging.ErrorLogger

class ChestLambdas {
	private val lambda1 = { throwable: Throwable ->
		ErrorLogger.error(throwable, "Couldn't refresh chest manager")
	}

	private val lambda2 = { dependencies: ComponentScope<*> ->
		DependencyHolder2(dependencies)
	}

	private val lambda3 = { throwable: Throwable ->
		ErrorLogger.error(throwable, "Could not load statuses")
	}
}
