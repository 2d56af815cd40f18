package core

import app.domain.contracts.ResultListener

/** The wiring's name for the Singular revenue listener (App.singularManager). */
typealias SingularManager = ResultListener
