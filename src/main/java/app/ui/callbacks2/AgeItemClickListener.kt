/*
 * Turns a tap on an age list row into view-model state: it logs the step event, clears any age
 * error and then stores the tapped row's value as the selected age.
 */
package app.ui.callbacks2

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeFragment

class AgeItemClickListener(val fragment: AgeFragment, val adapter: ArrayAdapter<*>) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val model = fragment.viewModel
        val item = adapter.getItem(position) as Int?
        model.analytics.logEvent("RegStep2_Age")
        model.ageError.value = null
        model.selectedAge.value = item
    }
}
