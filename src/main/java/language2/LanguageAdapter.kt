/*
 * Recycler adapter that lists languages as radio buttons, each showing a display name and a
 * checked state. LanguageDiffCallback matches rows by index. When a matched row's name or checked
 * flag changes, it returns a set of string keys, and bindPayloads reads them to update only those
 * fields. A full bind sets both fields and installs a debounced click listener that calls the
 * item's onItemChecked.
 */
package language2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemLanguageBinding
import app.ui.common.setDebouncedClickListener
import base.ItemListAdapter
import base.ItemViewHolder
import language.LanguageItem

class LanguageAdapter : ItemListAdapter<LanguageItem>(LanguageDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates without attaching, since the RecyclerView adds the row itself.
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    inner class LanguageViewHolder(
        val binding: ItemLanguageBinding
    ) : ItemViewHolder<LanguageItem>(binding.root) {

        override fun bind(item: LanguageItem) {
            binding.rbLanguage.text = item.displayName
            binding.rbLanguage.isChecked = item.isChecked

            // The listener is set again on every full bind, so it captures this item and not the
            // one a recycled row held before.
            binding.rbLanguage.setDebouncedClickListener { item.onItemChecked() }
        }

        /**
         * Each key updates just its own field; keys the when does not match are skipped.
         */
        override fun bindPayloads(payloads: Set<String>, item: LanguageItem) {
            payloads.forEach { change ->
                when (change) {
                    LanguageDiffCallback.DIFF_DISPLAY_NAME -> {
                        binding.rbLanguage.text = item.displayName
                    }
                    LanguageDiffCallback.DIFF_IS_CHECKED -> {
                        binding.rbLanguage.isChecked = item.isChecked
                    }
                }
            }
        }
    }

    class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageItem>() {
        override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
            return oldItem.index == newItem.index &&
                    oldItem.displayName == newItem.displayName &&
                    oldItem.isChecked == newItem.isChecked
        }

        /**
         * Index is the identity, so two items with the same index count as one row even when their
         * other fields differ.
         */
        override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
            return oldItem.index == newItem.index
        }

        override fun getChangePayload(oldItem: LanguageItem, newItem: LanguageItem): Any? {
            val changes = mutableSetOf<String>()

            if (oldItem.displayName != newItem.displayName) {
                changes.add(DIFF_DISPLAY_NAME)
            }
            if (oldItem.isChecked != newItem.isChecked) {
                changes.add(DIFF_IS_CHECKED)
            }

            // Example: if only isChecked flips, the payload is {DIFF_IS_CHECKED}; if neither field
            // differs, the result is null.
            return if (changes.isNotEmpty()) changes else null
        }

        companion object {
            const val DIFF_DISPLAY_NAME = "DIFF_DISPLAY_NAME"
            const val DIFF_IS_CHECKED = "DIFF_IS_CHECKED"
        }
    }
}
