/*
 * Builds a single JAXB context that can bind documents mixing the ECC qualification, XAdES, XML
 * digital signature, TSL and TSL extension bindings imported here. The one static method passes
 * every bound class and each package's ObjectFactory to JAXBContext.newInstance and returns the
 * context unchanged. Nothing is stored between calls, so each call builds a separate context.
 * Callers then create marshallers or unmarshallers from it for trust list and signature documents.
 */
import be.fedict.eid.tsl.jaxb.ecc.CriteriaListType;
import be.fedict.eid.tsl.jaxb.ecc.KeyUsageBitType;
import be.fedict.eid.tsl.jaxb.ecc.KeyUsageType;
import be.fedict.eid.tsl.jaxb.ecc.ObjectFactory;
import be.fedict.eid.tsl.jaxb.ecc.PoliciesListType;
import be.fedict.eid.tsl.jaxb.ecc.QualificationElementType;
import be.fedict.eid.tsl.jaxb.ecc.QualificationsType;
import be.fedict.eid.tsl.jaxb.ecc.QualifierType;
import be.fedict.eid.tsl.jaxb.ecc.QualifiersType;
import be.fedict.eid.tsl.jaxb.tsl.AdditionalInformationType;
import be.fedict.eid.tsl.jaxb.tsl.AdditionalServiceInformationType;
import be.fedict.eid.tsl.jaxb.tsl.AddressType;
import be.fedict.eid.tsl.jaxb.tsl.DigitalIdentityListType;
import be.fedict.eid.tsl.jaxb.tsl.DigitalIdentityType;
import be.fedict.eid.tsl.jaxb.tsl.ElectronicAddressType;
import be.fedict.eid.tsl.jaxb.tsl.ExtensionType;
import be.fedict.eid.tsl.jaxb.tsl.ExtensionsListType;
import be.fedict.eid.tsl.jaxb.tsl.InternationalNamesType;
import be.fedict.eid.tsl.jaxb.tsl.MultiLangNormStringType;
import be.fedict.eid.tsl.jaxb.tsl.MultiLangStringType;
import be.fedict.eid.tsl.jaxb.tsl.NextUpdateType;
import be.fedict.eid.tsl.jaxb.tsl.NonEmptyMultiLangURIListType;
import be.fedict.eid.tsl.jaxb.tsl.NonEmptyMultiLangURIType;
import be.fedict.eid.tsl.jaxb.tsl.NonEmptyURIListType;
import be.fedict.eid.tsl.jaxb.tsl.OtherTSLPointerType;
import be.fedict.eid.tsl.jaxb.tsl.OtherTSLPointersType;
import be.fedict.eid.tsl.jaxb.tsl.PolicyOrLegalnoticeType;
import be.fedict.eid.tsl.jaxb.tsl.PostalAddressListType;
import be.fedict.eid.tsl.jaxb.tsl.PostalAddressType;
import be.fedict.eid.tsl.jaxb.tsl.ServiceDigitalIdentityListType;
import be.fedict.eid.tsl.jaxb.tsl.ServiceHistoryInstanceType;
import be.fedict.eid.tsl.jaxb.tsl.ServiceHistoryType;
import be.fedict.eid.tsl.jaxb.tsl.ServiceSupplyPointsType;
import be.fedict.eid.tsl.jaxb.tsl.TSLSchemeInformationType;
import be.fedict.eid.tsl.jaxb.tsl.TSPInformationType;
import be.fedict.eid.tsl.jaxb.tsl.TSPServiceInformationType;
import be.fedict.eid.tsl.jaxb.tsl.TSPServiceType;
import be.fedict.eid.tsl.jaxb.tsl.TSPServicesListType;
import be.fedict.eid.tsl.jaxb.tsl.TSPType;
import be.fedict.eid.tsl.jaxb.tsl.TrustServiceProviderListType;
import be.fedict.eid.tsl.jaxb.tsl.TrustStatusListType;
import be.fedict.eid.tsl.jaxb.tslx.CertSubjectDNAttributeType;
import be.fedict.eid.tsl.jaxb.tslx.ExtendedKeyUsageType;
import be.fedict.eid.tsl.jaxb.tslx.TakenOverByType;
import be.fedict.eid.tsl.jaxb.xades.AnyType;
import be.fedict.eid.tsl.jaxb.xades.CRLIdentifierType;
import be.fedict.eid.tsl.jaxb.xades.CRLRefType;
import be.fedict.eid.tsl.jaxb.xades.CRLRefsType;
import be.fedict.eid.tsl.jaxb.xades.CRLValuesType;
import be.fedict.eid.tsl.jaxb.xades.CertIDListType;
import be.fedict.eid.tsl.jaxb.xades.CertIDType;
import be.fedict.eid.tsl.jaxb.xades.CertificateValuesType;
import be.fedict.eid.tsl.jaxb.xades.CertifiedRolesListType;
import be.fedict.eid.tsl.jaxb.xades.ClaimedRolesListType;
import be.fedict.eid.tsl.jaxb.xades.CommitmentTypeIndicationType;
import be.fedict.eid.tsl.jaxb.xades.CommitmentTypeQualifiersListType;
import be.fedict.eid.tsl.jaxb.xades.CompleteCertificateRefsType;
import be.fedict.eid.tsl.jaxb.xades.CompleteRevocationRefsType;
import be.fedict.eid.tsl.jaxb.xades.CounterSignatureType;
import be.fedict.eid.tsl.jaxb.xades.DataObjectFormatType;
import be.fedict.eid.tsl.jaxb.xades.DigestAlgAndValueType;
import be.fedict.eid.tsl.jaxb.xades.DocumentationReferencesType;
import be.fedict.eid.tsl.jaxb.xades.EncapsulatedPKIDataType;
import be.fedict.eid.tsl.jaxb.xades.GenericTimeStampType;
import be.fedict.eid.tsl.jaxb.xades.IdentifierType;
import be.fedict.eid.tsl.jaxb.xades.IncludeType;
import be.fedict.eid.tsl.jaxb.xades.IntegerListType;
import be.fedict.eid.tsl.jaxb.xades.NoticeReferenceType;
import be.fedict.eid.tsl.jaxb.xades.OCSPIdentifierType;
import be.fedict.eid.tsl.jaxb.xades.OCSPRefType;
import be.fedict.eid.tsl.jaxb.xades.OCSPRefsType;
import be.fedict.eid.tsl.jaxb.xades.OCSPValuesType;
import be.fedict.eid.tsl.jaxb.xades.ObjectIdentifierType;
import be.fedict.eid.tsl.jaxb.xades.OtherCertStatusRefsType;
import be.fedict.eid.tsl.jaxb.xades.OtherCertStatusValuesType;
import be.fedict.eid.tsl.jaxb.xades.OtherTimeStampType;
import be.fedict.eid.tsl.jaxb.xades.QualifyingPropertiesReferenceType;
import be.fedict.eid.tsl.jaxb.xades.QualifyingPropertiesType;
import be.fedict.eid.tsl.jaxb.xades.ReferenceInfoType;
import be.fedict.eid.tsl.jaxb.xades.ResponderIDType;
import be.fedict.eid.tsl.jaxb.xades.RevocationValuesType;
import be.fedict.eid.tsl.jaxb.xades.SPUserNoticeType;
import be.fedict.eid.tsl.jaxb.xades.SigPolicyQualifiersListType;
import be.fedict.eid.tsl.jaxb.xades.SignaturePolicyIdType;
import be.fedict.eid.tsl.jaxb.xades.SignaturePolicyIdentifierType;
import be.fedict.eid.tsl.jaxb.xades.SignatureProductionPlaceType;
import be.fedict.eid.tsl.jaxb.xades.SignedDataObjectPropertiesType;
import be.fedict.eid.tsl.jaxb.xades.SignedPropertiesType;
import be.fedict.eid.tsl.jaxb.xades.SignedSignaturePropertiesType;
import be.fedict.eid.tsl.jaxb.xades.SignerRoleType;
import be.fedict.eid.tsl.jaxb.xades.UnsignedDataObjectPropertiesType;
import be.fedict.eid.tsl.jaxb.xades.UnsignedPropertiesType;
import be.fedict.eid.tsl.jaxb.xades.UnsignedSignaturePropertiesType;
import be.fedict.eid.tsl.jaxb.xades.XAdESTimeStampType;
import be.fedict.eid.tsl.jaxb.xmldsig.CanonicalizationMethodType;
import be.fedict.eid.tsl.jaxb.xmldsig.DSAKeyValueType;
import be.fedict.eid.tsl.jaxb.xmldsig.DigestMethodType;
import be.fedict.eid.tsl.jaxb.xmldsig.KeyInfoType;
import be.fedict.eid.tsl.jaxb.xmldsig.KeyValueType;
import be.fedict.eid.tsl.jaxb.xmldsig.ManifestType;
import be.fedict.eid.tsl.jaxb.xmldsig.ObjectType;
import be.fedict.eid.tsl.jaxb.xmldsig.PGPDataType;
import be.fedict.eid.tsl.jaxb.xmldsig.RSAKeyValueType;
import be.fedict.eid.tsl.jaxb.xmldsig.ReferenceType;
import be.fedict.eid.tsl.jaxb.xmldsig.RetrievalMethodType;
import be.fedict.eid.tsl.jaxb.xmldsig.SPKIDataType;
import be.fedict.eid.tsl.jaxb.xmldsig.SignatureMethodType;
import be.fedict.eid.tsl.jaxb.xmldsig.SignaturePropertiesType;
import be.fedict.eid.tsl.jaxb.xmldsig.SignaturePropertyType;
import be.fedict.eid.tsl.jaxb.xmldsig.SignatureType;
import be.fedict.eid.tsl.jaxb.xmldsig.SignatureValueType;
import be.fedict.eid.tsl.jaxb.xmldsig.SignedInfoType;
import be.fedict.eid.tsl.jaxb.xmldsig.TransformType;
import be.fedict.eid.tsl.jaxb.xmldsig.TransformsType;
import be.fedict.eid.tsl.jaxb.xmldsig.X509DataType;
import be.fedict.eid.tsl.jaxb.xmldsig.X509IssuerSerialType;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Holds no fields or instance state, only the static factory below, so there is nothing to
 * initialize or call first.
 */
public class JAXBDebug {

	/**
	 * Gets its result from one call to JAXBContext.newInstance with a fixed list of classes. It
	 * catches nothing, so any JAXBException raised while building the bindings reaches the caller
	 * as is, for example when two listed classes map to the same XML type name in the same
	 * namespace. Since nothing is cached, every call repeats the full binding work for over a
	 * hundred classes.
	 */
	public static JAXBContext createContext(final ClassLoader classLoader)
			throws JAXBException {
		// The list is grouped by binding package, as the inline markers show. Some simple names
		// exist in more than one package: AnyType is imported from xades, so the tsl AnyType must
		// be written fully qualified, and ObjectFactory is imported from ecc, so the other four
		// factories are qualified too. The ecc QualificationElementType is both imported and
		// qualified, which names the same class. To add a new bound type, import it or qualify it
		// if its simple name clashes, then append it here. JAXB also binds classes statically
		// reachable from the listed ones. The ObjectFactory classes, one per package, let the
		// context register each package's declared elements.
		JAXBContext jaxbContext = JAXBContext
				.newInstance(// ECC and XAdES
						QualificationsType.class, be.fedict.eid.tsl.jaxb.ecc.QualificationElementType.class,
						CriteriaListType.class, QualifiersType.class,
						QualifierType.class, PoliciesListType.class,
						KeyUsageType.class, KeyUsageBitType.class,
						AnyType.class, ObjectIdentifierType.class,
						EncapsulatedPKIDataType.class, IncludeType.class,
						ReferenceInfoType.class, XAdESTimeStampType.class,
						OtherTimeStampType.class, QualifyingPropertiesType.class,
						SignedPropertiesType.class, UnsignedPropertiesType.class,
						SignedSignaturePropertiesType.class,
						SignedDataObjectPropertiesType.class,
						UnsignedSignaturePropertiesType.class,
						UnsignedDataObjectPropertiesType.class,
						QualifyingPropertiesReferenceType.class,
						CertIDListType.class,
						SignaturePolicyIdentifierType.class,
						SPUserNoticeType.class, CounterSignatureType.class,
						DataObjectFormatType.class,
						CommitmentTypeIndicationType.class,
						SignatureProductionPlaceType.class,
						SignerRoleType.class,
						CompleteCertificateRefsType.class,
						CompleteRevocationRefsType.class,
						CertificateValuesType.class,
						RevocationValuesType.class, IdentifierType.class,
						DocumentationReferencesType.class,
						GenericTimeStampType.class, CertIDType.class,
						DigestAlgAndValueType.class,
						SignaturePolicyIdType.class,
						SigPolicyQualifiersListType.class,
						NoticeReferenceType.class, IntegerListType.class,
						CommitmentTypeQualifiersListType.class,
						ClaimedRolesListType.class,
						CertifiedRolesListType.class, CRLRefsType.class,
						CRLRefType.class, CRLIdentifierType.class,
						OCSPRefsType.class, OCSPRefType.class,
						ResponderIDType.class, OCSPIdentifierType.class,
						OtherCertStatusRefsType.class,
						CRLValuesType.class, OCSPValuesType.class,
						OtherCertStatusValuesType.class,// XMLDSig
						SignatureType.class,
						SignatureValueType.class, SignedInfoType.class,
						CanonicalizationMethodType.class,
						SignatureMethodType.class, ReferenceType.class,
						TransformsType.class, TransformType.class,
						DigestMethodType.class, KeyInfoType.class,
						KeyValueType.class, RetrievalMethodType.class,
						X509DataType.class, PGPDataType.class,
						SPKIDataType.class, ObjectType.class,
						ManifestType.class, SignaturePropertiesType.class,
						SignaturePropertyType.class, DSAKeyValueType.class,
						RSAKeyValueType.class, X509IssuerSerialType.class,// TSL
						ExtendedKeyUsageType.class,
						TakenOverByType.class,
						CertSubjectDNAttributeType.class,
						PostalAddressListType.class,
						PostalAddressType.class,
						ElectronicAddressType.class,
						ExtensionType.class,
						TrustStatusListType.class,
						TrustServiceProviderListType.class,
						TSLSchemeInformationType.class,
						InternationalNamesType.class,
						NonEmptyMultiLangURIListType.class,
						NonEmptyURIListType.class,
						PolicyOrLegalnoticeType.class,
						NextUpdateType.class,
						OtherTSLPointersType.class,
						OtherTSLPointerType.class,
						ServiceDigitalIdentityListType.class,
						AdditionalInformationType.class,
						TSPType.class,
						TSPInformationType.class,
						TSPServicesListType.class,
						TSPServiceType.class,
						TSPServiceInformationType.class,
						ServiceSupplyPointsType.class,
						DigitalIdentityListType.class,
						ServiceHistoryType.class,
						ServiceHistoryInstanceType.class,
						AdditionalServiceInformationType.class,
						MultiLangNormStringType.class,
						MultiLangStringType.class,
						AddressType.class,
						be.fedict.eid.tsl.jaxb.tsl.AnyType.class,
						ExtensionsListType.class,
						NonEmptyMultiLangURIType.class,
						DigitalIdentityType.class,
						// Factories
						ObjectFactory.class,
						be.fedict.eid.tsl.jaxb.tsl.ObjectFactory.class,
						be.fedict.eid.tsl.jaxb.tslx.ObjectFactory.class,
						be.fedict.eid.tsl.jaxb.xades.ObjectFactory.class,
						be.fedict.eid.tsl.jaxb.xmldsig.ObjectFactory.class
				);
		// Returns the freshly built context. This class keeps no reference to it, so a caller that
		// needs it again should keep its own reference rather than calling this method repeatedly.
		return jaxbContext;
	}

}
