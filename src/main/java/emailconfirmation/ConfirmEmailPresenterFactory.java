package emailconfirmation;

import app.domain.contracts.UserRepository;
import com.vellazo.dating.chat.to.meet.confirmemail.internal.domain.usecase.VerifyEmailUseCase;
import confirmemail.ConfirmEmailSender;
import confirmemail.EmailVerifier;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the confirm-e-mail screen's VerifyEmailUseCase: the e-mail verifier, the sender that
 * starts the confirmation (reward) poll, and the user repository that reloads the user.
 */
public final class ConfirmEmailPresenterFactory implements Factory<VerifyEmailUseCase> {
  private final Provider<UserRepository> userRepository;

  private final Provider<? extends ConfirmEmailSender> confirmEmailSender;

  private final Provider<? extends EmailVerifier> emailVerifier;

  public ConfirmEmailPresenterFactory(Provider<UserRepository> userRepository,
      Provider<? extends ConfirmEmailSender> confirmEmailSender,
      Provider<? extends EmailVerifier> emailVerifier) {
    this.userRepository = userRepository;
    this.confirmEmailSender = confirmEmailSender;
    this.emailVerifier = emailVerifier;
  }

  @Override
  public VerifyEmailUseCase get() {
    return new VerifyEmailUseCase(emailVerifier.get(), confirmEmailSender.get(),
        userRepository.get());
  }
}
