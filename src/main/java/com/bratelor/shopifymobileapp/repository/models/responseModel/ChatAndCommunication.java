package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The chat and communication apps of the store; nothing reads them yet.
 */
public final class ChatAndCommunication {
}
