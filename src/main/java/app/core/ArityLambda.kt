package app.core

/** Base of the classes that lambdas of [arity] parameters compile to. */
abstract class ArityLambda(arity: Int) : FunctionBase<Any>(arity)
