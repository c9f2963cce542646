/*
 * An empty ViewModel, open so other view models can extend it.
 */
package com.tt.txjsq.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
