package com.ai.wisdomfn.main.online_village_committee.event;

/**
 * @description 创建动态成功
 */
public class AddDynamicsSuccessEvent {
}
