/*
 * Has no fields or methods, so an instance carries nothing but its type.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.event;

public class AddEditMeetingSuccessEvent {
}
