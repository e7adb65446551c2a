/*
 * Empty class carrying no data, so any meaning comes only from its type.
 */
package com.renrilix.happystep.model.event

class UpdateTaskEvent
