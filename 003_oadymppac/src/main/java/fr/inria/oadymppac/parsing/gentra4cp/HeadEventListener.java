/*
 * Groups the listener interfaces for the header elements (date, source, checksum, contributor,
 * creator, description, identifier, parameters, rights, solver), together with DateAttributes,
 * into one type. A single object can then implement all of them and be passed as the listener for
 * every header event. It declares no members of its own.
 */
package fr.inria.oadymppac.parsing.gentra4cp;

import fr.inria.oadymppac.parsing.gentra4cp.event.header.ChecksumEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ContributorEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.CreatorEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.DateEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.DescriptionEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.IdentifierEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.ParametersEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.RightsEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.SolverEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.SourceEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes.DateAttributes;

public interface HeadEventListener extends DateEventListener,
		SourceEventListener, ChecksumEventListener, ContributorEventListener,
		CreatorEventListener, DateAttributes, DescriptionEventListener,
		IdentifierEventListener, ParametersEventListener, RightsEventListener,
		SolverEventListener {

}
