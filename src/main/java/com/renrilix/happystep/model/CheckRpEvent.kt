/*
 * Empty class with no fields, so any meaning comes only from its type.
 */
package com.renrilix.happystep.model

class CheckRpEvent
