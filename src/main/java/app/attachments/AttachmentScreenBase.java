/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.attachments;

public abstract class AttachmentScreenBase {}
