/*
 * Shows a bottom sheet that filters a fixed list of strings as the user types, by case-insensitive
 * substring match. Matches are shown in a RecyclerView, and tapping one reports it to the
 * SearchListener and then dismisses the dialog. The init block inflates the layout, wires up the
 * adapter and the text watcher, and records the container's starting padding. It then shows the
 * dialog at once, so constructing the object is enough to display it. Each text change replaces
 * the adapter's items and recomputes the bottom padding, so short result lists keep the sheet
 * tall.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.dravavia.uca.MainApplication
import com.dravavia.uca.R

class SearchDialog(
    context: Context,
    @JvmField val searchList: List<String>,
    private val searchListener: SearchListener
) : BottomSheetDialog(context) {

    interface SearchListener {
        fun onItemSelected(item: String)
    }

    private var resultView: RecyclerView? = null
    @JvmField var searchInput: TextInputEditText? = null
    private var controllerContainer: LinearLayout? = null

    private var paddingTop: Int = 0
    private var paddingLeft: Int = 0
    private var paddingRight: Int = 0
    private var paddingBottom: Int = 0
    private var density = 1f

    private val itemClickListener = object : SearchResultAdapter.ItemClickListener {
        override fun onItemClick(item: String) {
            searchListener.onItemSelected(item)
            dismiss()
        }
    }

    /**
     * Starts with the full list, and is declared above init so it already exists when init
     * attaches it to the RecyclerView.
     */
    private val adapter: SearchResultAdapter = SearchResultAdapter(searchList.toTypedArray(), itemClickListener)

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
            val filteredList = ArrayList<String>()

            // An empty query restores the whole list rather than matching nothing; for example,
            // "an" matches both "Banana" and "ANT".
            if (sequence.isNotEmpty()) {
                searchList.forEach { item ->
                    if (item.indexOf(sequence.toString(), startIndex = 0, ignoreCase = true) >= 0) {
                        filteredList.add(item)
                    }
                }
            } else {
                filteredList.addAll(searchList)
            }

            adapter.items = filteredList.toTypedArray()
            adapter.notifyDataSetChanged()
            // The padding follows the filtered count, so three matches leave room for seven empty
            // rows.
            updateBottomPadding(filteredList.size)
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    init {
        setContentView(R.layout.dialog_search)

        val layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        ).also { layoutManager ->
            layoutManager.orientation = 1
        }

        resultView = findViewById(R.id.lv_search)
        resultView?.run {
            this.layoutManager = layoutManager
            adapter = this@SearchDialog.adapter
        }

        controllerContainer = findViewById(R.id.controller_container)
        // Keeps the layout's own padding so updateBottomPadding can change only the bottom edge
        // and leave top, left and right as they were.
        controllerContainer?.run {
            this@SearchDialog.paddingTop = paddingTop
            this@SearchDialog.paddingLeft = paddingLeft
            this@SearchDialog.paddingRight = paddingRight
            this@SearchDialog.paddingBottom = paddingBottom
        }

        density = MainApplication.resources.displayMetrics.density

        searchInput = findViewById(R.id.tiet_search)
        searchInput?.run {
            addTextChangedListener(textWatcher)
        }

        // Registered before show() so that it is in place when the dialog first appears.
        setOnShowListener(ClearInputOnShowListener(this))

        show()
    }

    // Pads the container so that lists shorter than ten rows keep the dialog height
    fun updateBottomPadding(adapterItemSize: Int) {
        // Each row short of ten adds 41 scaled by density; for example, 4 items at density 2 give
        // (6 × 2 × 41) = 492 px, and ten or more items give 0.
        var bottomPadding = if (adapterItemSize < 10) ((10 - adapterItemSize) * density * 41).toInt() else 0
        paddingBottom = bottomPadding
        controllerContainer?.setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
    }

}
