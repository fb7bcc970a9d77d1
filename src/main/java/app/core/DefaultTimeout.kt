package app.core

open class DefaultTimeout<T : Any> : ObservableBase<T>()
