/*
 * Turns a single ListScreenState into RecyclerView rows. Empty and Error produce one message row,
 * and Loading produces count shimmer rows inflated from its shimmerLayoutRes. The state is set at
 * construction and cannot change, so this adapter always shows the same state. Item count, view
 * type and holder creation all branch on that one state, and only message rows are bound.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import cab.snapp.driver.common.R
import cab.snapp.snappuikit.SnappButton

import com.google.android.material.textview.MaterialTextView

class StateAdapter(
    val state: ListScreenState,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * These are view-type codes, and onCreateViewHolder treats any value other than viewTypeItem
     * as a shimmer.
     */
    private val viewTypeItem = 1
    private val viewTypeShimmer = 2

    /**
     * For example, Loading with count 5 gives five shimmer rows, while Empty or Error gives
     * exactly one.
     */
    override fun getItemCount(): Int {
        return when (state) {
            is ListScreenState.Empty, is ListScreenState.Error -> 1
            else -> (state as ListScreenState.Loading).count
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (state) {
            is ListScreenState.Error, is ListScreenState.Empty -> viewTypeItem
            else -> viewTypeShimmer
        }
    }

    /**
     * Shimmer holders fall through the when and receive no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StateViewHolder -> holder.bind(state)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeItem -> StateViewHolder(PartialStateAdapterEmptyItemBinding.inflate(LayoutInflater.from(parent.context)))
            else -> ShimmerViewHolder(LayoutInflater.from(parent.context).inflate((state as ListScreenState.Loading).shimmerLayoutRes,parent,false))
        }
    }

    class StateViewHolder(itemView: PartialStateAdapterEmptyItemBinding) : RecyclerView.ViewHolder(itemView.root) {

        val imageView: AppCompatImageView = itemView.stateAdapterImageView
        val messageView: MaterialTextView = itemView.stateAdapterMessageTextView
        val tryAgainButton: SnappButton = itemView.stateAdapterTryAgainButton

        fun bind(item: ListScreenState){
            when(item){
                is ImageMessageHolder ->  {
                        // A null or blank message falls back to the R.string.error text, for Empty
                        // rows as well as Error rows.
                        messageView.text = if (item.message == null || item.message.isNullOrBlank()) {
                            this.itemView.getString(R.string.error)
                        } else item.message
                    imageView.setImageResource(item.imageRes)
                    // Only Error shows the retry button and wires it to onTryAgain, and every
                    // other image-message state hides it.
                    when(item){
                        is ListScreenState.Error -> {
                            tryAgainButton.visible()
                            tryAgainButton.setOnClickListener {
                                item.onTryAgain.invoke()
                            }
                        }
                        else -> {
                            tryAgainButton.gone()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    class ShimmerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
