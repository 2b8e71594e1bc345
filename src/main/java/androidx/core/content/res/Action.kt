/*
 * Action record whose downloadComplete is true only if every resource reports complete, so also
 * for none.
 */
package androidx.core.content.res

data class Action(
        var id:Int,
        var resources:List<Resource>,
        var version:Int
) {

    fun downloadComplete():Boolean {
        resources.forEach{
            if(!it.downloadComplete()) return false
        }
        return true
    }

}
