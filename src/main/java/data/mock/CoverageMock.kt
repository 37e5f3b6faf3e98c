/*
 * Supplies mock ticketing coverage data: two coverage areas built by getters, and a lazily built
 * embeds object listing both, which satisfies CoverageMockProvider.
 */
package data.mock

import com.fensanix.api.features.common.Colours
import com.fensanix.api.features.common.Link
import com.fensanix.api.features.ticketing.coverage.Coverage
import com.fensanix.api.features.ticketing.coverage.CoverageApiEmbeds
import com.fensanix.api.features.ticketing.coverage.CoverageLinks
import data.mock.provider.CoverageMockProvider

object CoverageMock : CoverageMockProvider {

    /**
     * A getter, so every read builds a new Coverage; unlike COVERAGE_2 it carries an area link
     * besides its self link.
     */
    val COVERAGE_1 : Coverage
        get() = Coverage(
        id = "coverage-1",
        name = "Coverage area",
        description = "This is a mock coverage area that spans over a given area on the map." +
                " This is a mock coverage area that spans over a given area on the map." +
                " This is a mock coverage area that spans over a given area on the map.",
        colours = Colours(
            background = "#DE4D86",
            primaryText = "#000000"
        ),
        links = CoverageLinks(
            self = Link("/ticketing/coverage/coverage-1"),
            area = Link("/ticketing/coverage/coverage-1/area")
        )
    )

    /**
     * Only a self link is given, so consumers see no area link for this coverage.
     */
    val COVERAGE_2 : Coverage
        get() = Coverage(
        id = "coverage-2",
        name = "General area",
        description = "This is a general area coverage with no defined area shape",
        colours = Colours(
            background = "#1dd587",
            primaryText = "#000000"
        ),
        links = CoverageLinks(
            self = Link("/ticketing/coverage/coverage-2"),
        )
    )

    /**
     * Built once, on first read, from fresh getter copies; later reads return that same instance,
     * so changes to its list persist.
     */
    override val API_COVERAGES : CoverageApiEmbeds by lazy({
        CoverageApiEmbeds(arrayListOf(
            COVERAGE_1,
            COVERAGE_2
        ))
    })

}
