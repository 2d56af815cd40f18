package mn

/**
 * A count held as an Int; [exception.suppression.Defaults.ZERO] is its shared zero.
 */
class Count(val value: Int)
