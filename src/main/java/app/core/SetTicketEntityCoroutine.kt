/*
 * Suspends while emitting the given ticket into this repository's ticketEntity.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.TicketEntity

suspend fun TicketRepository.setTicketEntity(ticketEntity: TicketEntity) = this.ticketEntity.emit(ticketEntity)
