/*
 * Base fragment that binds its layout when the view is created, runs the subclass setup in order,
 * and keeps one loading dialog.
 */
package com.tt.txjsq.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.dialog.LoadingDialog
import app.http.LoadingView

/**
 * Inflates [layoutId] into [binding], then runs initView and initData. Shows a LoadingDialog while
 * a request with loading runs.
 */
abstract class BindBaseFragment<B : ViewDataBinding>(private val layoutId: Int) : Fragment(), LoadingView {

    lateinit var binding: B

    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding becomes usable only after this; initView and initData then run in onViewCreated,
        // initView first.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()

    override fun showLoading() {
        // Created on first use and reused after, so repeated calls show the same dialog;
        // requireContext throws if the fragment is detached.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog!!.show()
    }

    override fun dismissLoading() {
        // Does nothing if showLoading never ran.
        loadingDialog?.dismiss()
    }
}
