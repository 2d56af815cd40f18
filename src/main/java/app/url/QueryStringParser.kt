package app.url

/**
 *  1. splits the string by '&'
 *  2. splits the key and value by '='
 *  3. validates that there's at least 2 elements
 *  4. returns String String map
 */
fun String.parseQuery(): HashMap<String, String> =
    HashMap<String, String>().apply {
        this@parseQuery.split("&").forEach {
            val pair = it.split("=")
            // Pieces without '=' are skipped; "a=b=c" stores a as b, and a repeated key keeps its
            // last value.
            if (pair.size >= 2) {
                val (key, value) = pair
                set(key, value)
            }
        }
    }
