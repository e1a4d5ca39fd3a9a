/*
 * Gson type token that captures the Transaction type for deserialization.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import com.google.gson.reflect.TypeToken

class TransactionTypeToken : TypeToken<Transaction>()
