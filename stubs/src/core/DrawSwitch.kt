/* Compose's border-drawing lambda group under its Kotlin name: the same lambda group as app.transfer.ActionFunction (cases 7 and 8). */
package core

typealias DrawSwitch = app.transfer.ActionFunction
