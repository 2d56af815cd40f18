package app.component

/**
 * What a feature component offers to others (the A of LazyComponentHolder and the apis of the
 * *ApiComponent scopes). It declares no members.
 */
interface BaseComponent
