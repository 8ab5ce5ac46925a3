/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.example.baseapp.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CustomErrorViewModel : BaseViewModel()
