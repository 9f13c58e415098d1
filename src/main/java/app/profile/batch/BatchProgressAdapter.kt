package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.robin.spbky.R

/**
 * Adapter class to render and update the batches in student profile module
 */
class BatchProgressAdapter(@JvmField val isEditable: Boolean) : RecyclerView.Adapter<BatchViewHolder>() {
    @JvmField
    var items = ArrayList<BatchProgressModel>(0)

    @JvmField
    var callback: Callback? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the batches shown by this adapter
     * @param items : List of the batches to be rendered
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        // Copies into the adapter's own list, so later changes to the caller's list are not shown
        // until setItems is called again.
        this.items.clear()
        this.items.addAll(items)
        // Every row is rebound, since no per-item change is reported.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        val item = items[position]
        // Callback stays null until setCallback runs, so rows bound before then get null.
        holder.bind(item, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_user_profile_batch_item, parent, false)
        // All rows share the edit mode fixed at construction.
        return BatchViewHolder(view, isEditable)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        /**
         * Callback fired for an action on a batch
         */
        fun onBatchAction(action: Int, id: String, position: Int, name: String)

        /**
         * Callback fired when a batch is selected
         */
        fun onItemSelected(isSelected: Boolean, id: String)
    }
}

/**
 * View holder to render a batch and report its selection and actions to the callback
 */
class BatchViewHolder(view: View, private val isEditable: Boolean) : RecyclerView.ViewHolder(view) {
    private val cbBatch: CheckBox = view.findViewById(R.id.cb_batch)!!
    private val tvBatchName: TextView = view.findViewById(R.id.tv_batch_name)!!

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.Callback?) {
        tvBatchName.text = item.name
        cbBatch.visibility = if (isEditable) View.VISIBLE else View.GONE
        cbBatch.isChecked = item.isSelected
        cbBatch.setOnClickListener {
            item.isSelected = cbBatch.isChecked
            callback?.onItemSelected(item.isSelected, item.id)
        }
        tvBatchName.setOnClickListener {
            callback?.onBatchAction(it.id, item.id, bindingAdapterPosition, item.name)
        }
    }
}
