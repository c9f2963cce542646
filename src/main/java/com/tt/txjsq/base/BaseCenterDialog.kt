/*
 * Base DialogFragment that inflates a data-binding layout chosen by the subclass and shows it
 * centred.
 */
package com.tt.txjsq.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog in the middle of the screen: inflates [getLayoutId] into [binding] and runs initView.
 */
abstract class BaseCenterDialog<B : ViewDataBinding> : DialogFragment() {

    lateinit var binding: B

    abstract fun getLayoutId(): Int

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself;
        // binding is set only here, so reading it earlier throws.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog window exists by onViewCreated, so gravity is set here, before initView.
        dialog?.window?.setGravity(Gravity.CENTER)
        initView()
    }
}
