/*
 * Body that holds a single demand id and no other field.
 */
package io.solvevia.android.data.entity

data class AttachmentDemandActionBody(
    val demandId:String
)
