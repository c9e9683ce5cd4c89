/* Stand-in for a Compose effect owner (type only). */
package effects

class EffectTarget
