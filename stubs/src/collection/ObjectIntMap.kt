/* Stand-in for androidx.collection's MutableObjectIntMap. */
package collection

class ObjectIntMap : java.util.HashMap<Any?, Int>()
