/*
 * Renders an expandable list of questions. Each row shows a title and a content text read from
 * string resources, and tapping the title calls the item's callback. The holder keeps no expansion
 * state of its own: it reads QuestionItem.isExpanded, so a row changes only when an item with that
 * flag flipped is bound. QuestionDiffCallback matches rows by question id and emits keys for
 * title, content and expansion changes, which bindPayloads applies one by one.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.TitleDetailBinding
import app.ui.common.setDebouncedClickListener
import base.ItemListAdapter
import base.ItemViewHolder
import com.vellazo.dating.chat.to.meet.R

class QuestionAdapter :
    ItemListAdapter<QuestionItem>(QuestionDiffCallback()) {

    inner class QuestionViewHolder(private val viewBinding: TitleDetailBinding) :
        ItemViewHolder<QuestionItem>(viewBinding.root) {

        /**
         * Sets both texts and the expansion state in full, then sets the title listener again so
         * it calls the current item's callback.
         */
        override fun bind(item: QuestionItem) {
            with(viewBinding) {
                tvTitle.text = itemView.context.getString(item.question.titleResId)
                tvContent.text = itemView.context.getString(item.question.contentResId)

                bindQuestion(item)
                tvTitle.setDebouncedClickListener { item.onTitleClicked.invoke() }
            }
        }

        /**
         * Updates only what the keys name. For example, {DIFF_FIELD_IS_EXPANDED} swaps the icon
         * and toggles content visibility without reloading either string.
         */
        override fun bindPayloads(keys: Set<String>, item: QuestionItem) {
            val questionItem = item.question
            keys.forEach { key ->
                with(viewBinding) {
                    when (key) {
                        DIFF_FIELD_TITLE -> tvTitle.text =
                            itemView.context.getString(questionItem.titleResId)

                        DIFF_FIELD_CONTENT -> tvContent.text =
                            itemView.context.getString(questionItem.contentResId)

                        DIFF_FIELD_IS_EXPANDED -> bindQuestion(item)
                    }
                }
            }
        }

        /**
         * Expanded rows show ic_minus and visible content, while collapsed rows show ic_plus_11
         * and hide the content. isVisible false sets GONE, so hidden content takes no space.
         */
        private fun bindQuestion(item: QuestionItem) {
            with(viewBinding) {
                val iconRes = if (item.isExpanded) R.drawable.ic_minus else R.drawable.ic_plus_11
                // The icon goes in the right-hand slot, and the zeros clear the left, top and
                // bottom slots.
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
                tvContent.isVisible = item.isExpanded
            }
        }
    }

    /**
     * viewType is not consulted; every row inflates TitleDetailBinding without attaching, since
     * RecyclerView adds the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TitleDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionViewHolder(binding)
    }

    /**
     * isExpanded is part of item contents here, so a row whose expansion changes is treated as a
     * changed item, not as a different one.
     */
    class QuestionDiffCallback : DiffUtil.ItemCallback<QuestionItem>() {
        /**
         * Identity is the question id, so a question whose texts change in place is animated as an
         * update rather than a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: QuestionItem, newItem: QuestionItem): Boolean =
            oldItem.question.id == newItem.question.id

        /**
         * Compares the whole Question plus isExpanded. onTitleClicked is left out, so a new lambda
         * alone causes no rebind.
         */
        override fun areContentsTheSame(
            oldItem: QuestionItem,
            newItem: QuestionItem
        ): Boolean = oldItem.question == newItem.question && oldItem.isExpanded == newItem.isExpanded

        /**
         * Example: same id, titleResId changed and isExpanded false to true give
         * {DIFF_FIELD_TITLE, DIFF_FIELD_IS_EXPANDED}. ifEmpty yields null when none of the three
         * tracked fields differ, such as when only other Question fields changed.
         */
        override fun getChangePayload(oldItem: QuestionItem, newItem: QuestionItem): Any? {
            val questionItem = mutableSetOf<String>()
            if (oldItem.question.titleResId != newItem.question.titleResId) {
                questionItem.add(DIFF_FIELD_TITLE)
            }
            if (oldItem.question.contentResId != newItem.question.contentResId) {
                questionItem.add(DIFF_FIELD_CONTENT)
            }
            if (oldItem.isExpanded != newItem.isExpanded) {
                questionItem.add(DIFF_FIELD_IS_EXPANDED)
            }
            return questionItem.ifEmpty {
                null
            }
        }
    }
    companion object {
        const val viewType: Int = 0
        /**
         * Payload keys shared by getChangePayload and bindPayloads; the two must stay in step.
         */
        private const val DIFF_FIELD_TITLE = "DIFF_FIELD_TITLE"
        private const val DIFF_FIELD_CONTENT = "DIFF_FIELD_CONTENT"
        private const val DIFF_FIELD_IS_EXPANDED = "DIFF_FIELD_IS_EXPANDED"
    }
}
