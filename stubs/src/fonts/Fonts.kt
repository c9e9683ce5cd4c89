/* Stand-ins for Compose's FontFamily.Resolver and TypefaceRequest under the invented package fonts. */
package fonts

import android.graphics.Typeface

class FontRequest(val family: Any?, val weight: p2.t_2?, val style: Int, val synthesis: Int, val cacheKey: Any?)

class FontResolver {
    /** The platform default typeface at the request's weight and style, as a State. */
    fun resolve(request: FontRequest): runtime.ValueState =
        p2.d0_2(Typeface.create(Typeface.DEFAULT, request.weight?.d ?: 400, request.style == 1), true)
}
