/*
 * Declares an abstract sequence type extending SequenceBase, gated behind experimental contracts.
 */
package app.core

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts

@SinceKotlin("1.3")
@ExperimentalContracts
abstract class ContractSequence : SequenceBase()
