package app.core;

import cab.snapp.driver.rating.units.ratingreport.publics.RatingReportActions;

/**
 * What the rating report unit needs from the unit that opens it.
 */
public interface RatingReportDependencies {
    SharedEventFlow<RatingReportActions> ratingReportActions();

    ServiceBuilder networkServiceBuilder();
}
