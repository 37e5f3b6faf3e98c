/*
 * Supplies fixed service-line fixtures for a mock operator through ServicesMockProvider. Three
 * getters build one service each, API_SERVICES gathers all three into one list, and the category
 * list holds only the first. The per-service getters and CATEGORY_1 build fresh objects on every
 * read, while the two overridden properties are built once on first access and then reused.
 */
package data.mock

import com.fensanix.api.features.common.Colours
import com.fensanix.api.features.network.services.JServiceList
import com.fensanix.api.features.network.services.JServiceListItem

import data.mock.provider.ServicesMockProvider

import jsonapi.Link
import jsonapi.Links

/**
 * Mocked services.
 */
object ServicesMock : ServicesMockProvider {

    /**
     * A custom getter rather than a stored value, so each read constructs a new JServiceListItem
     * instead of returning a shared instance.
     */
    val SERVICE_1: JServiceListItem
        get() {
            val colours = Colours("#22AAA1", "#000000")
            // The "self" link is the service path and "timetable" is that path plus "/timetables";
            // SERVICE_2 and SERVICE_3 follow the same pattern with their own ids.
            val links = Links(
                "self" to Link.LinkObject("/network/operators/mock-operator/lines/service-1"),
                "timetable" to Link.LinkObject("/network/operators/mock-operator/lines/service-1/timetables")
            )

            return JServiceListItem(
                id = "service-1",
                name = "Service 1",
                description = "Service for operator",
                shortName = "Origin to Destination",
                operator = "Operator",
                colours = colours,
                links = links
            )
        }

    val SERVICE_2: JServiceListItem
        get() {
            val colours = Colours("#C14953", "#000000")
            val links = Links(
                "self" to Link.LinkObject("/network/operators/mock-operator/lines/service-2"),
                "timetable" to Link.LinkObject("/network/operators/mock-operator/lines/service-2/timetables")
            )

            return JServiceListItem(
                id = "service-2",
                name = "Service 2",
                description = "Service for operator",
                shortName = "Origin to Destination",
                operator = "Operator",
                colours = colours,
                links = links
            )
        }

    val SERVICE_3: JServiceListItem
        get() {
            val colours = Colours("#4C4C47", "#ffffff")
            val links = Links(
                "self" to Link.LinkObject("/network/operators/mock-operator/lines/service-3"),
                "timetable" to Link.LinkObject("/network/operators/mock-operator/lines/service-3/timetables")
            )

            return JServiceListItem(
                id = "service-3",
                name = "Service 3",
                description = "Service for operator",
                shortName = "Origin to Destination",
                operator = "Operator",
                colours = colours,
                links = links
            )
        }

    /**
     * Built once on first read, so the list keeps the SERVICE_1 to SERVICE_3 objects created at
     * that moment, and later reads of those getters return separate instances.
     */
    override val API_SERVICES: JServiceList by lazy {
        JServiceList(
            id = "services",
            name = "Services",
            description = "Collection of services",
            items = arrayListOf(SERVICE_1, SERVICE_2, SERVICE_3),
            order = 1,
            colours = Colours("#22AAA1", "#000000"),
            links = Links(
                "self" to Link.LinkObject("/network/operators/mock-operator/lines")
            )
        )
    }

    /**
     * Caches the first CATEGORY_1 result, so every read returns that same object even though
     * CATEGORY_1 rebuilds on each access.
     */
    override val API_SERVICE_CATEGORY: JServiceList by lazy {
        CATEGORY_1
    }

    val CATEGORY_1: JServiceList
        get() {
            val colours = Colours("#22AAA1", "#000000")
            val links = Links(
                "self" to Link.LinkObject("/network/categories/service-category")
            )

            // Holds only SERVICE_1, so this category and the full services list share that entry's
            // id and data.
            return JServiceList(
                id = "service-category",
                name = "Service Category",
                description = "Collection of services",
                items = arrayListOf(SERVICE_1),
                order = 1,
                colours = colours,
                links = links
            )
        }
}
