package model

/**
 * The looking-for age slider: the selected ages (two values, min and max) within valueFrom..valueTo.
 */
data class LookingAge(
    val values: List<Float>,
    val valueFrom: Float,
    val valueTo: Float,
)
