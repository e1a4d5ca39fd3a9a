/*
 * Redeclares the four SelectionClause getters with identical signatures and adds no members of its
 * own.
 */
package app.core;

import kotlin.jvm.functions.Function3;

public interface SelectClauseSpec extends SelectionClause {

   @Override
   Object getClauseObject();

   @Override
   Function3 getRegFunc();

   @Override
   Function3 getProcessResFunc();

   @Override
   Function3 getOnCancellationConstructor();

}
