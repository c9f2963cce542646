/*
 * Fills a list with the lines loaded through the view model and binds each row's line into its
 * item binding.
 */
package com.tt.txjsq.page

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.LineItemBinding
import app.binding.NodeListBinding
import app.viewmodel.AccountViewModel
import com.hkyl.xfjsqrj.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tt.txjsq.entity.LineInfoEntity
import com.tt.txjsq.page.adapter.BindingQuickAdapter
import util.launchAndCollect

/**
 * The lines; a tap posts the line on CHOOSE_LINE and closes.
 */
class LinePageActivity : AppCompatActivity() {

    private lateinit var binding: NodeListBinding
    private val viewModel by viewModels<AccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_line_page)
        binding.titleBar.titleText.text = "选择线路"
        binding.titleBar.backButton.setOnClickListener { finish() }
        // Each row's binding receives its LineInfoEntity through setLineInfo; the layout decides
        // what is shown.
        val adapter = BindingQuickAdapter<LineInfoEntity, LineItemBinding>(R.layout.item_line) { row, line ->
            row.setLineInfo(line)
        }
        // getItem reads the adapter's current list, so the posted entry is the one shown at that
        // position when tapped.
        adapter.setOnItemClickListener { _, _, position ->
            LiveEventBus.get<LineInfoEntity>("CHOOSE_LINE").post(adapter.getItem(position))
            finish()
        }
        binding.nodeRecycler.adapter = adapter
        // The list stays empty until the load succeeds; setList replaces any earlier rows.
        launchAndCollect({ viewModel.loadLine() }) {
            onSuccess = { adapter.setList(it) }
        }
    }
}
