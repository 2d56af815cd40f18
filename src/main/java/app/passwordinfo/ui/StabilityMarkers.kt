/*
 * Defines a marker interface with four implementing classes. Each class keeps one shared instance
 * in a JvmField companion field, so Java callers read it as a static field and no caller has to
 * construct its own.
 */
package app.passwordinfo.ui

interface StabilityMarkers {

    class StabilityMarkerOne : StabilityMarkers {
        companion object {
            @JvmField
            val instance = StabilityMarkerOne()
        }
    }

    class StabilityMarkerTwo : StabilityMarkers {
        companion object {
            @JvmField
            val instance = StabilityMarkerTwo()
        }
    }

    class StabilityMarkerThree : StabilityMarkers {
        companion object {
            @JvmField
            val instance = StabilityMarkerThree()
        }
    }

    class StabilityMarkerFour : StabilityMarkers {
        companion object {
            @JvmField
            val instance = StabilityMarkerFour()
        }
    }
}
