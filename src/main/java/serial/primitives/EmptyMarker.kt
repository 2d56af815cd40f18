/*
 * An empty class with no members, marked with the API annotation.
 */
package serial.primitives

import annotations.API

@API
class EmptyMarker
