// Stand-in for the jsonapi library (not served): only the link types data.mock builds.
package jsonapi

sealed class Link {
    data class LinkObject(val href: String) : Link()
}

class Links(vararg links: Pair<String, Link>) : Map<String, Link> by mapOf(*links)
