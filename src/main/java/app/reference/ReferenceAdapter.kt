package app.reference

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.vellazo.dating.chat.to.meet.R

/**
 * The list of a reference page (looking-for gender, relationship status, body type, sexuality):
 * one checkable row per [ReferenceItem]; a tap runs the item's onItemClicked, and the page's view
 * model answers with a new list through [setItems].
 */
class ReferenceAdapter : RecyclerView.Adapter<ReferenceAdapter.ViewHolder>() {

    private var items: List<ReferenceItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<ReferenceItem>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_reference, parent, false) as CompoundButton
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.button) {
            text = item.title
            isChecked = item.isChecked
            // The view model decides the checked state; the row only reports the tap.
            setOnClickListener {
                isChecked = item.isChecked
                item.onItemClicked()
            }
        }
    }

    class ViewHolder(val button: CompoundButton) : RecyclerView.ViewHolder(button)
}
