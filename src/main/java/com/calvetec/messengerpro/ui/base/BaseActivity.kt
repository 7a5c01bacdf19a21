/*
 * Base for screens built on a data binding. onCreate first builds the Dagger component and hands
 * it to the subclass, then inflates the subclass's binding, makes its root the content view, and
 * finally lets the subclass wire its views.
 */
package com.calvetec.messengerpro.ui.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.calvetec.messengerpro.di.component.ActivityComponent
import com.calvetec.messengerpro.di.component.DaggerActivityComponent

abstract class BaseActivity<VM : ViewModel, VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are set before any fragments
        // that super.onCreate restores can reach the activity.
        injectDependencies(DaggerActivityComponent.create())
        super.onCreate(savedInstanceState)
        // binding is lateinit, so reading it before this line throws.
        binding = getViewBinding()
        setContentView(binding.root)
        // Runs after setContentView, so setupView can use every view in binding.
        setupView(savedInstanceState)
    }

    protected abstract fun getViewBinding(): VB

    protected abstract fun injectDependencies(activityComponent: ActivityComponent)

    protected abstract fun setupView(savedInstanceState: Bundle?)
}
