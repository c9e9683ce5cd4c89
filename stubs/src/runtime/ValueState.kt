/* Compose's State<T> under the invented name SwitchLambda.kt uses: the stand-in's State, q0.o2_2. */
package runtime

typealias ValueState = q0.o2_2
