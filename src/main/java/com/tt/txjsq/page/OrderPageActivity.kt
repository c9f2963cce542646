package com.tt.txjsq.page

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.NodeListBinding
import app.binding.OrderItemBinding
import app.viewmodel.AccountViewModel
import com.hkyl.xfjsqrj.R
import com.tt.txjsq.entity.OrderEntity
import com.tt.txjsq.page.adapter.BindingQuickAdapter
import util.launchAndCollect

/**
 * The user's orders.
 */
class OrderPageActivity : AppCompatActivity() {

    private lateinit var binding: NodeListBinding
    private val viewModel by viewModels<AccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_line_page)
        binding.titleBar.titleText.text = "我的订单"
        binding.titleBar.backButton.setOnClickListener { finish() }
        val adapter = BindingQuickAdapter<OrderEntity, OrderItemBinding>(R.layout.item_oder) { row, order ->
            row.setOrder(order)
        }
        binding.nodeRecycler.adapter = adapter
        launchAndCollect({ viewModel.loadOrders() }) {
            onSuccess = { adapter.setList(it) }
        }
    }
}
