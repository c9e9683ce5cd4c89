/* Stand-in for Compose's TextContextMenuBuilderScope (type only). */
package menu

class MenuScope
