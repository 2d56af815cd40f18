/*
 * Callback contract that receives a selected string when something is chosen.
 */
package contract

interface OnSelectListener {

    fun onSelected(text: String)
}
