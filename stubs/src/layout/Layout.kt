/* Stand-ins for Compose's Placeable.PlacementScope and Placeable under the invented package layout; the stand-in places nothing. */
package layout

open class PlacementArea {
    companion object {
        fun placeAt(area: PlacementArea, item: PlaceableItem, x: Int, y: Int) {}
    }
}

class PlaceableItem
