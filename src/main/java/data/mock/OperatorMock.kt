/*
 * Every read of OPERATOR builds a new Operator.
 */
package data.mock

import com.fensanix.api.features.network.operators.Operator

object OperatorMock {
    val OPERATOR: Operator get() = Operator(id = "mock-operator", name = "Operator")
}
