/*
 * Drives a pulsing alpha for placeholders. An infinite transition moves a float from 1 toward 0.7
 * over 1000 ms with a sine easing and plays it backward on each repeat, and callers read the
 * returned State.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget.utils

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlin.math.PI
import kotlin.math.sin

@Composable
fun rememberAlphaPlaceholder(): State<Float> {
    val infiniteTransition = rememberInfiniteTransition("infinite transition")
    return infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.7f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = Easing(::cycleInterpolator)),
            repeatMode = RepeatMode.Reverse
        ),
        label = "label"
    )
}

// One sine period per unit of input, repeated `cycles` times.
private fun cycleInterpolator(fraction: Float, cycles: Float = 1f): Float =
    sin(fraction * cycles.toInt() % 1f * (2 * PI)).toFloat()
