package com.tt.txjsq.page.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list whose rows are [layoutId] bindings, each filled by [bindItem].
 */
open class BindingQuickAdapter<T, B : ViewDataBinding>(
    private val layoutId: Int,
    list: MutableList<T>? = null,
    private val bindItem: (B, T) -> Unit
) : BaseQuickAdapter<T, BaseViewHolder>(layoutId, list) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(DataBindingUtil.inflate<B>(LayoutInflater.from(context), layoutId, parent, false).root)

    override fun convert(holder: BaseViewHolder, item: T) {
        val binding = DataBindingUtil.getBinding<B>(holder.itemView)!!
        bindItem(binding, item)
        binding.executePendingBindings()
    }
}
